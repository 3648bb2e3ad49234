/*
 * Declares a single no-argument callback, onReceivedData, for an implementer to be told of an
 * event.
 */
package ir.evrotro.akhtarbargh.api.interfaces;

public interface OnPostMissionDataReceive {
    void onReceivedData();
}
