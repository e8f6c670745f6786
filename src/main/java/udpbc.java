/*
 * Receives UDP datagrams on port 2571, the port udpbs sends to, and prints each one's text with
 * the sender's address and port. main binds the socket and starts the thread; run blocks in
 * receive, then sleeps about one 30-per-second cycle before receiving again.
 */
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class udpbc extends Thread
{
   private DatagramSocket dsoc;
    
    public udpbc ()
    {
        super ( "udpbc" );
        dsoc = null;
    }

    public udpbc (DatagramSocket ds)
    {
        super ( "udpbc" );
        dsoc = ds;
    }

    public static void main ( String[] args )
    {
        try
        {
            udpbc receiver = new udpbc(new DatagramSocket(2571));
            receiver.start ();
                  
        } catch ( Exception e )
        {
            e.printStackTrace();
        }
    }

    public void run ()
    {
        ThreadTimmer tt = new ThreadTimmer ( 30 );
        tt.start ();
        
        // A datagram longer than 20 bytes is cut to fit this buffer.
        byte[] buff = new byte[20];
        DatagramPacket pack = new DatagramPacket(buff, buff.length );
        
        while ( true )
        {
            try
            {
                dsoc.receive ( pack );
            }
            catch ( Exception e )
            {
                e.printStackTrace();
            }

            System.out.println (new String ( pack.getData(), 0, pack.getLength() ).trim() + " from: "+ pack.getAddress ()+":"+pack.getPort() );
            
            tt.newCycle ();
            
            try
            {
                // newCycle was just called, so this sleeps close to the full 33 ms.
                sleep ( tt.sleepTimeMLS() );
            } catch ( Exception e )
            {
                e.printStackTrace();
            }
        }
    }

}
