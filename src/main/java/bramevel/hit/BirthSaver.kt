/*
 * Turns a RegistrationRecord into an AnimalBirth, reports it to the portal and returns the
 * SubmitResult that PortalClient.checkResult makes of the portal's HitResult. saveBirth fills
 * AnimalBirth in its positional order: the calf's numeric id from toNumericId, the client's
 * username, the birth date as a LocalDate, the mother's numeric id, breed, sex, multiples, birth
 * course, disposition, whether tupletCount is exactly 1, and the name. The report runs through
 * PortalTasks.run as a ReportBirthTask bound to the client's session. BirthSaver wraps saveBirth
 * as a suspend block that holds the client and the record until it is invoked.
 */
package bramevel.hit

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import model.BirthRecord
import model.AnimalCertificate
import model.FatherType
import model.NorvoNexType
import model.RegistrationRecord
import model.SubmitResult
import requests.ReportBirthTask
import util.DateConverter

/**
 * Only a RegistrationRecord can be reported. Any other BirthRecord throws ClassCastException
 * before anything is sent.
 */
suspend fun PortalClient.saveBirth(birth: BirthRecord) : SubmitResult {
    // Every AnimalBirth argument below is read from record, not from birth.
    val record = birth as RegistrationRecord

    // Breed codes map by exact, case-sensitive name, so "aa" is rejected. An unknown or null code
    // throws IllegalArgumentException and nothing is reported. A new Race constant needs its own
    // branch here.
    val animal = AnimalBirth(
            toNumericId(record.norvoNex),
            username,
            DateConverter.toLocalDate(record.birthDateAsDate),
            toNumericId(record.motherNorvoNex),
            when(val breed1 = record.race) {
                "AA" -> Race.AA
                "AO" -> Race.AO
                "AS" -> Race.AS
                "AT" -> Race.AT
                "AU" -> Race.AU
                "BA" -> Race.BA
                "BE" -> Race.BE
                "BV" -> Race.BV
                "DA" -> Race.DA
                "FL" -> Race.FL
                "FR" -> Race.FR
                "GR" -> Race.GR
                "GV" -> Race.GV
                "HE" -> Race.HE
                "LG" -> Race.LG
                "LH" -> Race.LH
                "LR" -> Race.LR
                "MA" -> Race.MA
                "MW" -> Race.MW
                "PS" -> Race.PS
                "RV" -> Race.RV
                "SD" -> Race.SD
                "SH" -> Race.SH
                "VR" -> Race.VR
                "VW" -> Race.VW
                "WB" -> Race.WB
                "WL" -> Race.WL
                "WP" -> Race.WP
                "BAZ" -> Race.BAZ
                "BBL" -> Race.BBL
                "BGA" -> Race.BGA
                "BIS" -> Race.BIS
                "BLA" -> Race.BLA
                "BLH" -> Race.BLH
                "BRA" -> Race.BRA
                "BRN" -> Race.BRN
                "BVA" -> Race.BVA
                "BVF" -> Race.BVF
                "CHA" -> Race.CHA
                "CHI" -> Race.CHI
                "DEX" -> Race.DEX
                "DSN" -> Race.DSN
                "EBS" -> Race.EBS
                "ERI" -> Race.ERI
                "EVO" -> Race.EVO
                "FLF" -> Race.FLF
                "GAL" -> Race.GAL
                "GRV" -> Race.GRV
                "GVF" -> Race.GVF
                "HIN" -> Race.HIN
                "HLD" -> Race.HLD
                "HWF" -> Race.HWF
                "IND" -> Race.IND
                "JER" -> Race.JER
                "LAK" -> Race.LAK
                "LIM" -> Race.LIM
                "LMP" -> Race.LMP
                "LPF" -> Race.LPF
                "MAR" -> Race.MAR
                "MGR" -> Race.MGR
                "MON" -> Race.MON
                "MUR" -> Race.MUR
                "MWF" -> Race.MWF
                "NOR" -> Race.NOR
                "PAR" -> Race.PAR
                "PIE" -> Race.PIE
                "PIF" -> Race.PIF
                "PIN" -> Race.PIN
                "RBF" -> Race.RBF
                "RBT" -> Race.RBT
                "RDN" -> Race.RDN
                "RHV" -> Race.RHV
                "ROM" -> Race.ROM
                "RVA" -> Race.RVA
                "SAL" -> Race.SAL
                "SBT" -> Race.SBT
                "SON" -> Race.SON
                "TAU" -> Race.TAU
                "TIN" -> Race.TIN
                "TLH" -> Race.TLH
                "TLM" -> Race.TLM
                "TUX" -> Race.TUX
                "UCK" -> Race.UCK
                "UST" -> Race.UST
                "VWF" -> Race.VWF
                "WAG" -> Race.WAG
                "WBB" -> Race.WBB
                "WGA" -> Race.WGA
                "WIT" -> Race.WIT
                "WSH" -> Race.WSH
                "XFF" -> Race.XFF
                "XFM" -> Race.XFM
                "XMM" -> Race.XMM
                "XZF" -> Race.XZF
                "XZM" -> Race.XZM
                "XZZ" -> Race.XZZ
                "YAK" -> Race.YAK
                "ZEB" -> Race.ZEB
                else -> throw IllegalArgumentException("Unknown race $breed1")
            },
            if(record.male) Gender.MALE else Gender.FEMALE,
            record.tuplet?.let { when(it) {
                // A null multiples value stays null. This when is exhaustive over the enum, so
                // adding a AnimalCertificate constant fails compilation until it is
                // mapped here.
                AnimalCertificate.SINGLETON -> Multiples.SINGLETON
                // tuplet and tupletCount are read separately, so a TWIN record with tupletCount 1
                // sends Multiples.TWIN together with true for the count flag.
                AnimalCertificate.TWIN -> Multiples.TWIN
                AnimalCertificate.TRIPLET -> Multiples.TRIPLET
                // Because the when is exhaustive, AnimalCertificate has exactly these four
                // constants, so QUADRUPLET is the largest multiples value a report can carry.
                AnimalCertificate.QUADRUPLET -> Multiples.QUADRUPLET
            } },
            record.fatherNorvoNexType?.let { when(it) {
                // Null stays null. The mapping is one-to-one by name, and a new NorvoNexType
                // constant must be added here for the code to compile.
                NorvoNexType.NOT_SPECIFIED -> BirthHistory.NOT_SPECIFIED
                // For example, fatherNorvoNexType HARD sends BirthHistory.HARD as the birth
                // course; the field and the target type differ in name, but the constants pair by
                // name.
                NorvoNexType.SIMPLE -> BirthHistory.SIMPLE
                NorvoNexType.MEDIUM -> BirthHistory.MEDIUM
                NorvoNexType.HARD -> BirthHistory.HARD
                NorvoNexType.SURGERY -> BirthHistory.SURGERY
            } },
            record.fatherType?.let { when(it) {
                // Null disposition sends no code. Each constant maps to the namesake. A new one
                // breaks compilation until mapped.
                FatherType.UNB ->Disposition.UNB
                // For example, FatherType.TOT sends Disposition.TOT unchanged, and
                // DispositionCodec then writes that code into the report.
                FatherType.EZU ->Disposition.EZU
                FatherType.EMA ->Disposition.EMA
                FatherType.VZU ->Disposition.VZU
                FatherType.VMA ->Disposition.VMA
                FatherType.VIV ->Disposition.VIV
                FatherType.TOT ->Disposition.TOT
                FatherType.V48 ->Disposition.V48
                FatherType.V3T ->Disposition.V3T
                // MGE closes the list, so all ten Disposition constants have a source here.
                FatherType.MGE ->Disposition.MGE
            } },
            record.tupletCount == 1,
            record.name
    )

    // The checked result is returned, so a rejected report surfaces through checkResult.
    return checkResult(PortalTasks.run(ReportBirthTask(session, animal, null)) as HitResult)
}

/** The block that PortalClient.submit hands to Blocking.runBlocking. */
class BirthSaver(val client: PortalClient, val birth: BirthRecord, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * Runs saveBirth on the stored client and record, so a cast, breed or portal failure
     * propagates out of invoke to whatever runs the block.
     */
    override suspend fun invoke(scope: CoroutineScope) = client.saveBirth(birth)
}
