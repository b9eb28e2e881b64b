/*
 * Empty marker interface whose scope defaults parameters to non-null.
 */
package app.common;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullParams {
}
