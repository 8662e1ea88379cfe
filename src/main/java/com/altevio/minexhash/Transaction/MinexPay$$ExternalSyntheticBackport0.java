/*
 * Declares an empty final class with no fields, constructors or methods, so nothing here runs.
 */
package com.altevio.minexhash.Transaction;

public final class MinexPay$$ExternalSyntheticBackport0
{
}
