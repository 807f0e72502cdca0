package bramevel.hit

import com.google.android.gms.internal.measurement.J1_2
import model.DeathCode
import model.TagOwnership
import model.TagPair
import requests.ReportDeathTask
import util.DateConverter

/**
 * Only a TagOwnership can be reported. Any other TagPair throws ClassCastException.
 */
suspend fun PortalClient.saveDeath(death: TagPair) : HitResult {
    val record = death as TagOwnership

    // This local hides the parameter, so the later use means the AnimalDeath.
    val death = AnimalDeath(
            norvonex = toNumericId(record.norvonex),
            farm = username,
            dod = DateConverter.toLocalDate(record.dateOfDeath),
            mannerOfDeath = when(record.deathType) {
                // The mapping is exhaustive. A new DeathCode needs a branch here.
                DeathCode.NN -> MannerOfDeath.NN
                DeathCode.VE -> MannerOfDeath.VE
                DeathCode.HS -> MannerOfDeath.HS
                DeathCode.TOE -> MannerOfDeath.TOE
            }
    )
    return (J1_2.l(ReportDeathTask(session, death, null)) as HitResult).checkResult()
}
