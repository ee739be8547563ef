/*
 * Models a user record with profile, expert, im and follow fields, optionally carrying a
 * UserExternalBean; getUserId_ picks the identifier to use, preferring user_id over id.
 */
package com.brirefen.api.model

class User(
    var username:String,
    var nick_name:String,
    var personal_sign:String,
    var gender:Int,
    var avatar:String,
    var birthday:String,
    var phone:String,
    var location:String,
    var id:Int,
    var user_external: UserExternalBean?,
    var point:Int,//分
    var identified:Boolean,
    var expert_status:Int,
    var expert_id:Int,
    var expert_remark:String,
    var im_type:Int,
    var im_account_id:String,
    var follow_status:Int,
    var user_id:Int?,
    var blocked:Boolean,
): BaseInfo() {

    // Falls back to id when user_id is absent
    fun getUserId_(): Int{
        // For example, user_id = null and id = 7 gives 7, while user_id = 12 gives 12 whatever id
        // holds.
        return user_id?:id
    }
    override fun toString(): String {
        // String fields are wrapped in quotes and numbers and booleans are not; user_external is
        // printed through its own toString, or as null.
        return "User(username='$username', nick_name='$nick_name', personal_sign='$personal_sign', gender=$gender, avatar='$avatar', birthday='$birthday', phone='$phone', location='$location', id=$id, user_external=$user_external, point=$point, identified=$identified, expert_status=$expert_status, expert_id=$expert_id, expert_remark='$expert_remark', im_type=$im_type, im_account_id='$im_account_id', follow_status=$follow_status, user_id=$user_id, blocked=$blocked)"
    }


}
