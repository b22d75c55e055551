package app.profile

/** How strongly an available app update is offered (VersionInfoModel.getUpdateType maps update_type to it). */
enum class UpdateSeverity {
    NONE, POPUP, REMIND, FORCE;

    companion object
}
