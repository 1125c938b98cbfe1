// Stand-in for the backend client SDK's save callback (stubs/: the SDK is not served). See README.
package com.nifty.cloud.mb;

public abstract class SaveCallback {
    public abstract void done(NCMBException e);
}
