import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThreadTimmerTest
{
    @Test
    public void sleepTimeIsWhatIsLeftOfTheCycle () throws Exception
    {
        // A 4 s cycle, more nanoseconds than an int holds, is kept whole.
        ThreadTimmer slow = new ThreadTimmer ( 0.25 );
        // The 100 ms margin below allows for time spent between starting the cycle and reading
        // what is left.
        slow.newCycle ();
        long mls = slow.sleepTimeMLS ();
        assertTrue ( "sleepTimeMLS was " + mls, mls > 3900 && mls <= 4000 );

        // Once a whole cycle has passed, nothing is left, and never less than nothing.
        ThreadTimmer fast = new ThreadTimmer ( 1000 );
        fast.newCycle ();
        // At 1000 cycles per second a cycle is 1 ms, so 5 ms is five whole cycles.
        Thread.sleep ( 5 );
        assertEquals ( 0, fast.sleepTimeNS () );
    }
}
