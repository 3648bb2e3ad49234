/*
 * Holds a single id string, set only by the constructor.
 */
package ir.evrotro.akhtarbargh.models.Pass;

public class PostRecordsss {

    private String Id;

    public PostRecordsss(String id) {
        Id = id;
    }
}
