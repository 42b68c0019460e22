/*
 * Four constants with no fields or behaviour of their own.
 */
package unnamed;

public enum QualityOfService
{
    AT_MOST_ONCE, AT_LEAST_ONCE, EXACTLY_ONCE, UNKNOWN;
}
