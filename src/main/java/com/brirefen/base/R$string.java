/*
 * Holds string resource ids as mutable static ints in a class that cannot be instantiated, ordered
 * by name. Several names differ only by a trailing underscore or digit, and each of these is its
 * own entry.
 */
package com.brirefen.base;

/** string */
public final class R$string {
    /**
     * The six alivc_common_ permission strings have consecutive ids, from 2131755035 to
     * 2131755040.
     */
    public static int alivc_common_no_camera_permission = 2131755035;

    public static int alivc_common_no_read_external_storage_permission = 2131755036;

    public static int alivc_common_no_read_phone_state_permission = 2131755037;

    public static int alivc_common_no_record_audio_permission = 2131755038;

    public static int alivc_common_no_record_bluetooth_permission = 2131755039;

    public static int alivc_common_no_write_external_storage_permission = 2131755040;

    public static int common_add = 2131755067;

    public static int common_add_edit = 2131755068;

    public static int common_ali_pay = 2131755069;

    public static int common_all = 2131755070;

    public static int common_cancel = 2131755071;

    public static int common_cancel_success = 2131755072;

    public static int common_choices = 2131755073;

    public static int common_choose_date = 2131755074;

    public static int common_close = 2131755075;

    public static int common_commit = 2131755076;

    public static int common_commit_apply = 2131755077;

    public static int common_commit_success = 2131755078;

    public static int common_contact_service = 2131755079;

    public static int common_copy = 2131755080;

    public static int common_copy_success = 2131755081;

    public static int common_default_status = 2131755082;

    public static int common_delete = 2131755083;

    public static int common_delete_success = 2131755084;

    public static int common_detail = 2131755085;

    /**
     * The trailing underscore makes a separate entry: common_detail is 2131755085 and
     * common_detail_ is 2131755086.
     */
    public static int common_detail_ = 2131755086;

    public static int common_edit = 2131755087;

    public static int common_exchange = 2131755088;

    public static int common_free = 2131755089;

    public static int common_i_know = 2131755090;

    public static int common_join = 2131755091;

    /**
     * This is distinct from load_loading (2131755194), so changing one string leaves the other
     * unchanged.
     */
    public static int common_loading = 2131755092;

    public static int common_logistics = 2131755093;

    public static int common_min_ = 2131755094;

    public static int common_next = 2131755095;

    public static int common_no = 2131755096;

    /**
     * This is a separate entry from common_no (2131755096) because of the trailing underscore.
     */
    public static int common_no_ = 2131755097;

    public static int common_no_audience = 2131755098;

    public static int common_no_data = 2131755099;

    public static int common_no_much = 2131755100;

    /**
     * This is not the same id as load_no_network (2131755198).
     */
    public static int common_no_net = 2131755101;

    public static int common_open = 2131755102;

    public static int common_paying = 2131755103;

    public static int common_permission_no = 2131755104;

    public static int common_please_login = 2131755105;

    public static int common_price_unit = 2131755106;

    public static int common_reconnect = 2131755107;

    public static int common_refresh = 2131755108;

    public static int common_reply = 2131755109;

    public static int common_report = 2131755110;

    public static int common_save = 2131755111;

    public static int common_save_success = 2131755112;

    public static int common_send = 2131755113;

    public static int common_service = 2131755114;

    public static int common_sure = 2131755115;

    public static int common_sure_pay = 2131755116;

    /**
     * The digit suffix gives this its own id; common_sure_pay is 2131755116 and common_sure_pay2
     * is 2131755117.
     */
    public static int common_sure_pay2 = 2131755117;

    public static int common_tip = 2131755118;

    public static int common_try_again = 2131755119;

    public static int common_unit = 2131755120;

    public static int common_wx_pay = 2131755121;

    public static int common_yes = 2131755122;

    public static int coupon_price_limit = 2131755124;

    public static int coupon_time_limit = 2131755125;

    /**
     * This is a separate id from load_more_error (2131755195).
     */
    public static int list_footer_network_error = 2131755187;

    public static int live_connect_fail = 2131755189;

    public static int live_sdk_error = 2131755190;

    public static int live_send_message = 2131755191;

    public static int live_system_error = 2131755192;

    /**
     * The load_ entries run from 2131755194 to 2131755199 in name order.
     */
    public static int load_loading = 2131755194;

    public static int load_more_error = 2131755195;

    public static int load_more_ing = 2131755196;

    public static int load_more_over = 2131755197;

    public static int load_no_network = 2131755198;

    public static int load_uploading = 2131755199;

    /**
     * The constructor is private, so the fields are only reached statically.
     */
    private R$string() {}
}
