// Stand-in for play-services' wrapped object passed across a binder.
package wrapper;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
