// Stand-in for the backend client SDK's error type (stubs/: the SDK is not served). See README.
package com.nifty.cloud.mb;

public class NCMBException extends Exception {
    public NCMBException(String message) {
        super(message);
    }
}
