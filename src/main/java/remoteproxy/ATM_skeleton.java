/*
 * Serves an ATM's two balances over TCP port 9000 to one client at a time. Each request is a
 * single serialized String read through a fresh object stream: "checking" is answered with a raw
 * int and "saving" with a serialized object. Each reply goes out on a fresh output stream, so a
 * client must open new streams for every exchange too.
 */
package remoteproxy;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class ATM_skeleton {
    private ATM atm;

    public ATM_skeleton(ATM atm) {
        this.atm = atm;
    }

    public void serve() throws Throwable {
        ServerSocket serverSocket = new ServerSocket(9000);
        while (true) {
            Socket socket = serverSocket.accept();
            try {
                while (true) {
                    ObjectInputStream ois = new ObjectInputStream(socket.getInputStream());
                    // Only String passes the filter, so any other object makes readObject throw an
                    // IOException, which drops this client.
                    ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.String;!*"));
                    String request = (String) ois.readObject();

                    ObjectOutputStream oos = new ObjectOutputStream(socket.getOutputStream());
                    if (request.equals("checking")) {
                        oos.writeInt(atm.getChecking());
                    } else if (request.equals("saving")) {
                        oos.writeObject(atm.getSaving());
                    }
                    oos.flush();
                }
            } catch (IOException e) {
                //the connection ended or the request was refused: wait for the next client
                socket.close();
            }
        }
    }

    public static void main(String args[]) throws Throwable {
        ATM atm = new ATMServer(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
        new ATM_skeleton(atm).serve();
    }
}
