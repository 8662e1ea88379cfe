/*
 * Declares an empty final class with no members or behavior.
 */
package com.altevio.minexhash.Transaction;

public final class WithdrawActivityBackport {}
