// Stand-in for the ad SDK's loader factory.
package common;

import android.content.Context;

import androidx.lifecycle.n;

public interface LoaderFactory {
    LoaderComponents create(AdKind kind, Context context, AdConfig config, n listener);
}
