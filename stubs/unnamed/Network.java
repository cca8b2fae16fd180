package unnamed;

/**
 * STAND-IN for the phone operator's SMS billing service, which is not rebuilt here. It takes the
 * package that is configured and answers every purchase as unpaid.
 */
public class Network {
    static Network instance = new Network();
    PaymentPackage.Form form;
    String code;

    public static Network getInstance() {
        return instance;
    }

    /** Takes the package to buy, its two service parameters and its code. */
    public void configure(PaymentPackage.Form form, int service, int channel, String code) {
        this.form = form;
        this.code = code;
    }

    /** Sends the purchase SMS; true once it is paid. */
    public boolean send() {
        return false;
    }
}
