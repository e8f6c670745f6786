/**
 * Paces a loop: ups sets the cycle length, newCycle marks when a cycle began, and the sleep-time
 * methods return what remains of that cycle.
 */
public class ThreadTimmer
{
    private long start=0, last=0;
    private long cycleNS;

    public ThreadTimmer ( double ups )
    {
        // 30 ups gives 33333333 ns; 0.25 ups gives 4000000000 ns.
        cycleNS = (long)Math.rint ( 1000000000.0 / ups );
    }

    public void start ()
    {
        start = System.nanoTime();
    }

    public void newCycle ()
    {
        last = System.nanoTime();
    }

    public long sleepTimeMLS ()
    {
        return sleepTimeNS() /  1000000;
    }
    
    // Remaining time of the current cycle, never negative
    public long sleepTimeNS ()
    {
        long  sleepT = cycleNS - (System.nanoTime() - last);
        if (sleepT > 0)
            return sleepT;
        else
            return 0;
    }
    
}
