// Stand-in: the (never started) service whose manifest meta-data names StandInCredentialProvider to the
// credentials library, as credentials-play-services-auth does with its own holder service.
package googlesignin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class CredentialProviderMetadataHolder extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
