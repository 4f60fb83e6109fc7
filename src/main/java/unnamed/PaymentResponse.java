/*
 * Serializable, read-only payment gateway answer: method, text, type, gateway, reference, currency
 * code, amount, a web method and body, and three lists of return URLs.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class PaymentResponse implements Serializable {
    private String method;
    private String text;
    private String type;
    private String gateway;
    private String reference;
    private String currencyCode;
    private String webMethod;
    private String webBody;
    /**
     * The amount is a double, unlike the string amounts in the order classes, so it is subject to
     * binary floating-point rounding.
     */
    private double amount;
    /**
     * Each return URL list is returned as stored, with no copy, and is null on an instance where
     * nothing has filled it.
     */
    private List<String> returnUrlSuccess;
    private List<String> returnUrlFailure;
    private List<String> returnUrlCancel;

    public String getMethod() {
        return method;
    }

    public String getText() {
        return text;
    }

    public String getReference() {
        return reference;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getGateway() {
        return gateway;
    }

    public String getWebMethod() {
        return webMethod;
    }

    public String getWebBody() {
        return webBody;
    }

    public List<String> getReturnUrlSuccess() {
        return returnUrlSuccess;
    }

    public List<String> getReturnUrlFailure() {
        return returnUrlFailure;
    }

    public List<String> getReturnUrlCancel() {
        return returnUrlCancel;
    }
}
