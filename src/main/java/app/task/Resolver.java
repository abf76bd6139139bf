package app.task;

/**
 * Implementers provide only execute. Task has a single abstract method, so it can be supplied as a
 * lambda.
 */
public interface Resolver {

    /**
     * A unit of work that a {@link Resolver} can run.
     *
     * @param <T> the type of result produced by this task
     */
    public interface Task<T> {
        /**
         * Computes and returns the result of this task.
         *
         * @return the computed result
         */
        T compute();
    }

    /**
     * Runs the given task and returns its result.
     *
     * @param task the task to run
     * @param <T>  the type of result produced by the task
     * @return the result of the task
     */
    <T> T execute(Task<T> task);
}
