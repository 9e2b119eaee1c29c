/*
 * Plain holder for a place. It carries a POI or place name, a text address, and latitude and
 * longitude as boxed Doubles, with getters, setters and a toString listing all four.
 */
package app.model;

public class LocationInfo {
    /** 地理位置名称(如果是POI点信息，则为POI点名称) */
    public String poiName;
    /** 地理位置描述说明 */
    public String address;
    /** 地址相关的纬度信息 */
    public Double latitude;
    /** 地址相关的经度信息 */
    public Double longitude;

    public String getAddress() {
        return address;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPoiName() {
        return poiName;
    }

    @Override
    public String toString() {
        // Unset fields print as the word null, for example poiName='null'.
        return "LocationInfo{" +
                "poiName='" + poiName + '\'' +
                ", address='" + address + '\'' +
                ", Latitude=" + latitude +
                ", LonTitude=" + longitude +
                '}';
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
