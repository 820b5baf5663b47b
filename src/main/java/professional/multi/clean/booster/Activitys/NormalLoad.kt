/*
 * All of its behaviour comes from UltraLoad; only the false saving flag changes the layout, the
 * arc, the direction of the setting writes and the stored mode.
 */
package professional.multi.clean.booster.Activitys

/**
 * Normal mode loading screen: UltraLoad's sequence on its own layout, without step marks. It
 * switches back on what the saving modes switched off, saves "mode" "0" and opens MainActivity on
 * the battery page.
 */
class NormalLoad : UltraLoad() {
    override val saving = false
}
