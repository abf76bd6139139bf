/*
 * Unchecked exception whose getMessage returns the fixed text "Data not found" from its own field.
 */
package app.view;

public final class DataNotFoundException extends RuntimeException {
    public final String message;

    public DataNotFoundException() {
        super("Data not found");
        this.message = "Data not found";
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
