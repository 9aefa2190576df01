// Stand-in for Google Play services' Task: an already completed result or failure.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    /** Returns the result, or throws the failure when it is an exceptionType. */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}
