// Stand-in for com.google.firebase.database.Transaction (part of the in-process Realtime Database
// replacement): the handler a transaction calls, and its success or abort result.
package com.google.firebase.database;

public class Transaction {
    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    /** The data to write, or null when the transaction was aborted. */
    public static class Result {
        /**
         * Null data alone marks an abort; Firebase's Result also keeps a success flag.
         */
        final MutableData data;

        private Result(MutableData data) {
            this.data = data;
        }
    }

    public static Result success(MutableData resultData) {
        return new Result(resultData);
    }

    public static Result abort() {
        return new Result(null);
    }
}
