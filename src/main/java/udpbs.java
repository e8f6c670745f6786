import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class udpbs extends Thread
{
    private DatagramSocket dsoc;

    public udpbs ()
    {
        super ( "udpbs" );
        dsoc = null;
    }

    public udpbs (DatagramSocket ds)
    {
        super ( "udpbs" );
        dsoc = ds;
    }

    public static void main ( String[] args )
    {
        try
        {
            // No port is given, so the socket binds to any free local port.
            udpbs sender = new udpbs(new DatagramSocket());
            sender.start ();

        } catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    public void run ()
    {
        DatagramPacket pack;
        byte[] buff;
        InetAddress targetIP;
        buff = "hello".getBytes();

        ThreadTimmer tt = new ThreadTimmer ( 0.25 );
        tt.start ();
        
        while ( true )
        {
            try
            {
                // Resolved on every pass; a failed lookup or send is printed and the loop still
                // goes on to sleep.
                targetIP = InetAddress.getByName ( System.getProperty ( "udpbs.host", "255.255.255.255" ) );
                pack = new DatagramPacket ( buff, buff.length, targetIP, 2571);
                dsoc.send ( pack );
            }
            catch ( Exception e )
            {
                e.printStackTrace();
            }
                     
            tt.newCycle ();
            
            try
            {
                sleep ( tt.sleepTimeMLS() );
            } catch ( Exception e )
            {
                e.printStackTrace();
            }
        }
    }

}
