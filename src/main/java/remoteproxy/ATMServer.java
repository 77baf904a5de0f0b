/*
 * Holds checking and saving balances fixed at construction and returns them unchanged through ATM.
 */
package remoteproxy;

public class ATMServer implements ATM {
    private int checking;
    private int saving;

    public ATMServer(int checking, int saving) {
        this.checking = checking;
        this. saving = saving;
    }

    public int getChecking() {
        return checking;
    }

    public int getSaving() {
        return saving;
    }
}
