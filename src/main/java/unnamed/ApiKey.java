/*
 * Identifies an API with its options for equality checks. A revoked key never equals any other
 * key.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class ApiKey<O extends Api.ApiOptions>
{
    public boolean revoked;

    public Api<O> api;

    public O options;

    @Override
    public final boolean equals(Object object)
    {
        if (object == this)
        {
            return true;
        }
        if (!(object instanceof ApiKey))
        {
            return false;
        }
        ApiKey apiKey = (ApiKey)object;
        // The identity check above runs first, so a revoked key still equals itself.
        return !this.revoked && !apiKey.revoked && Objects.equal(this.api, apiKey.api)
                &&
                Objects.equal(this.options, apiKey.options);
    }

    @Override
    public final int hashCode()
    {
        // A constant keeps hashCode consistent with equals whatever the fields hold.
        return 0;
    }
}
