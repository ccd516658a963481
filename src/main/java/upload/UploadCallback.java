package upload;

/**
 * What {@link FileUploader} reports about one upload job. Every method is called on the main
 * thread.
 */
public interface UploadCallback<T> {

    /** Called once, before the first file is sent. */
    void onStart();

    /** All files were stored; called once with the result. */
    void onSuccess(T result);

    /**
     * The job stopped at the first file that could not be stored.
     *
     * @param msg the server's message, or a network error text when there was no reply
     */
    void onError(Exception e, String msg);
}
