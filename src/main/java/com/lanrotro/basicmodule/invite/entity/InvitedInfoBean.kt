package com.lanrotro.basicmodule.invite.entity

/** The user's own invite state: status is true once an inviter is bound. */
class InvitedInfoBean(
    var status: Boolean = false,
    var name: String? = null,
    var inviteCode: String? = null
)
