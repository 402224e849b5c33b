package com.lanrotro.basicmodule.invite.entity

/** The user an invite code belongs to. */
class InviterBean(
    var name: String? = null,
    var inviteCode: String? = null
)
