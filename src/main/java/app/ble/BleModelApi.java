package app.ble;

import xh.f_2;
import xh.t_2;

public interface BleModelApi {
    /**
     * Takes a limit and a cursor string for paging. The PageResponse type appears only in the
     * continuation parameter.
     */
    @f_2("/v2/ble-model/public/ble-models")
    Object getBleModels(@t_2("limit") int limit, @t_2("cursor") String cursor, zf.e_2<? super PageResponse> continuation);
}
