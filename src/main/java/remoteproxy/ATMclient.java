/*
 * Runs one client session: connects through ATM_stub, asks for checking then saving over one
 * connection, and prints both balances.
 */
package remoteproxy;

public class ATMclient {

    public static void main(String args[]) {
        try {
            ATM atm = new ATM_stub();
            int checking = atm.getChecking();
            int saving = atm.getSaving();
            System.out.println("Checking account has $ " + checking);
            System.out.println("Saving account has $ " + saving);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
