package unnamed;

/**
 * A purchase offer: the package's form, as the billing service takes it, and its text.
 */
public class PaymentPackage {
    /** What the billing service is given of a package. */
    public static class Form {
        public int index;
        public boolean enabled;
        public int amount;
    }

    public final Form form = new Form();
    public String text;

    /** Builds the offer's text from the package's lines and its amount. */
    public void refresh() {
        String[] parts = PaymentCatalog.PACKAGE_TEXTS[form.index];
        text = parts[0] + form.amount + parts[1] + parts[2] + parts[3];
    }
}
