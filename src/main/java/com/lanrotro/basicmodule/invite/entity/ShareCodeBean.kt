package com.lanrotro.basicmodule.invite.entity

/** The code other users enter (or find between two '*' in the shared link) to bind this user. */
class ShareCodeBean(var shareCode: String? = null)
