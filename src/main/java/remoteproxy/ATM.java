package remoteproxy;

/**
 * Both methods declare Throwable so a network-backed implementation can fail on any call.
 */
public interface ATM {
    //returns the current balance of the checking account
    public abstract int getChecking() throws Throwable;

    //returns the current balance of the saving account
    public abstract int getSaving() throws Throwable;
}
