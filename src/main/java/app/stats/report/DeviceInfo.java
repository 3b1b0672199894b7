/*
 * A single shared holder for facility, media, position and screen size values that reporting code
 * reads and writes through its public fields.
 */
package app.stats.report;

/**
 * The device and placement values the reports carry.
 */
public class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();

    public String facilityId;
    public int mediaId;
    public int positionId;
    public int screenWidth;
    public int screenHeight;

    public static DeviceInfo getInstance() {
        return instance;
    }
}
