// Stand-in for play-services' object wrapper interface; a_3 is its binder, V0 its wrapper in this
// process (none for another process's binder).
package g3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    abstract class a_3 extends Binder implements a_2 {
        private static final String DESCRIPTOR = "g3.a_2";

        public a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static a_2 V0(IBinder binder) {
            return binder == null ? null : (a_2) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
