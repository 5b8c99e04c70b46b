package builders;

import android.app.Service;

public interface ServiceBuilder {
    ServiceBuilder bindService(Service service);
}
