/*
 * Redirects System.out to a buffer, starts a udpbc reading a loopback socket, sends two datagrams
 * to it from a second socket, then compares the captured text with the expected lines, restoring
 * System.out even if the check fails.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;

public class udpbcTest
{
    @Test
    public void printsEachDatagramCutToTwentyBytesWithItsSender () throws Exception
    {
        InetAddress local = InetAddress.getByName ( "127.0.0.1" );
        DatagramSocket receiver = new DatagramSocket ( 0, local );
        ByteArrayOutputStream out = new ByteArrayOutputStream ();
        PrintStream console = System.out;
        System.setOut ( new PrintStream ( out, true ) );
        try ( DatagramSocket sender = new DatagramSocket ( 0, local ) )
        {
            new udpbc ( receiver ).start ();
            for ( String text : new String[] { "abcdefghijklmnopqrstuvwxyz", "hi" } )
            {
                byte[] data = text.getBytes ();
                sender.send ( new DatagramPacket ( data, data.length, local, receiver.getLocalPort() ) );
            }
            // Polls up to 100 times at 50 ms, about 5 s in all, until two lines have been printed.
            for ( int i = 0; i < 100 && out.toString ().lines ().count () < 2; i++ )
                Thread.sleep ( 50 );

            String from = " from: /127.0.0.1:" + sender.getLocalPort();
            // The 26-letter text shows as its first 20 letters and "hi" whole.
            assertEquals ( String.format ( "abcdefghijklmnopqrst%s%nhi%s%n", from, from ), out.toString () );
        } finally
        {
            System.setOut ( console );
        }
    }
}
