/*
 * No-argument callback; PostRecordListRepository calls it after the server returns any HTTP
 * response to a record upload.
 */
package ir.evrotro.akhtarbargh.api.interfaces;

public interface OnPostLocationReceive {
    void onReceiveData();
}
