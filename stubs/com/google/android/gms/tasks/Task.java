// Games stand-in: a finished task.
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;

    public Task(T result) { this.result = result; }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        // Calls back synchronously; the real Task dispatches to the main thread.
        listener.onSuccess(result);
        return this;
    }
}
