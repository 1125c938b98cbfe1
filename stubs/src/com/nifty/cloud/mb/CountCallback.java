// Stand-in for the backend client SDK's count callback (stubs/: the SDK is not served). See README.
package com.nifty.cloud.mb;

public abstract class CountCallback {
    public abstract void done(int count, NCMBException e);
}
