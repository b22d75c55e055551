/*
 * Captures a DAO and model list; invoking it replaces every stored model.
 */
package app.ble2

class ReplaceAllLambda(
    private val dao: BleModelDaoImpl,
    private val models: List<BleModelEntity>
) {
    suspend operator fun invoke(): Unit = dao.replaceAllInternal(models)
}
