/*
 * Runs the skeleton in a daemon thread with balances 275 and 9120 and checks that it survives a
 * refused request. It then captures what the client prints and compares it to the two expected
 * lines.
 */
package remoteproxy;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.Socket;
import org.junit.Test;

public class ATMTest {

    @Test(timeout = 10000)
    public void clientPrintsBalancesServedBySkeleton() throws Throwable {
        Thread server = new Thread(() -> {
            try {
                ATM_skeleton.main(new String[] {"275", "9120"});
            } catch (Throwable t) {
                t.printStackTrace();
            }
        });
        server.setDaemon(true);
        server.start();
        //not a request: the server must refuse it and serve the next client
        while (true) {
            try {
                // Retrying on ConnectException waits until the server thread has bound port 9000,
                // and the Integer written here is refused by the String-only filter.
                ObjectOutputStream probe = new ObjectOutputStream(new Socket("127.0.0.1", 9000).getOutputStream());
                probe.writeObject(0);
                probe.close();
                break;
            } catch (ConnectException e) {
                Thread.sleep(50);
            }
        }

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush keeps the printed output complete, and the finally block restores System.out
        // even if the client fails.
        System.setOut(new PrintStream(printed, true));
        try {
            ATMclient.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String n = System.lineSeparator();
        assertEquals("Checking account has $ 275" + n + "Saving account has $ 9120" + n, printed.toString());
    }
}
