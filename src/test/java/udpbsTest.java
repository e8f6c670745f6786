import static org.junit.Assert.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;

public class udpbsTest
{
    @Test
    public void mainSendsHelloToTheHostSet () throws Exception
    {
        System.setProperty ( "udpbs.host", "127.0.0.1" );
        // Bound before main runs so the datagram is not lost.
        try ( DatagramSocket listener = new DatagramSocket ( 2571, InetAddress.getByName ( "127.0.0.1" ) ) )
        {
            // A missing datagram fails the test after 5 s instead of hanging it.
            listener.setSoTimeout ( 5000 );
            DatagramPacket pack = new DatagramPacket ( new byte[64], 64 );
            udpbs.main ( new String[0] );
            listener.receive ( pack );
            assertEquals ( "hello", new String ( pack.getData(), 0, pack.getLength() ) );
        }
    }
}
