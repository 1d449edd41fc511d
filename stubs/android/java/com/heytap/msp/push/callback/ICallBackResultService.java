// Stand-in for the OPPO (Heytap) push library's ICallBackResultService: told the result of registering.
package com.heytap.msp.push.callback;

/**
 * Only onRegister here; the real interface declares more result callbacks.
 */
public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);
}
