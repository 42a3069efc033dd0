package qualatra.device;

public class DeviceUtils {
}
