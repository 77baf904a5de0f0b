package remoteproxy;

import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

public class ATM_stub implements ATM {
    private Socket socket;

    public ATM_stub() throws Throwable {
        socket = new Socket("127.0.0.1", 9000);
    }

    public int getChecking() throws Throwable {
        int checking;
        ObjectOutputStream oos = new ObjectOutputStream(socket.getOutputStream());
        oos.writeObject("checking");
        oos.flush();

        // The checking reply is read as a raw int, not as a serialized object.
        ObjectInputStream ois = new ObjectInputStream(socket.getInputStream());
        checking = ois.readInt();
        return checking;
    }

    public int getSaving() throws Throwable {
        int saving;
        ObjectOutputStream oos = new ObjectOutputStream(socket.getOutputStream());
        oos.writeObject("saving");
        oos.flush();

        ObjectInputStream ois = new ObjectInputStream(socket.getInputStream());
        // Only Integer and Number may be deserialized; the trailing !* rejects any other class in
        // the reply.
        ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.lang.Integer;java.lang.Number;!*"));
        saving = (Integer) ois.readObject();
        return saving;
    }
}
