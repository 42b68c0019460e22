/*
 * Empty generic class that only carries an ApiOptions type parameter.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public class ApiOptionsHolder<O extends Api.ApiOptions>
{ }
