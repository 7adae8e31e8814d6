// Stand-in for the TradPlus adapters' shared error helper (shrunk into `errors`, not served here): builds the
// TPError an adapter reports, with the network's code and message.
package errors;

import com.tradplus.ads.base.common.TPError;

public final class TPErrorAdapter {
    private TPErrorAdapter() {}

    public static TPError getTpError(String errorType, String code, String message) {
        TPError error = new TPError(errorType);
        error.setErrorCode(code);
        error.setErrorMessage(message);
        return error;
    }
}
