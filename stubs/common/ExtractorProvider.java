// Stand-in for the media library's extractor factory interface.
package common;

import android.net.Uri;

import java.util.Map;

public interface ExtractorProvider {
    ContainerExtractor[] createExtractors(Uri uri, Map headers);
}
