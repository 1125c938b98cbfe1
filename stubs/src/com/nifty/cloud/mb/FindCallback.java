// Stand-in for the backend client SDK's find callback (stubs/: the SDK is not served). See README.
package com.nifty.cloud.mb;

import java.util.List;

public abstract class FindCallback<T> {
    public abstract void done(List<T> objList, NCMBException e);
}
