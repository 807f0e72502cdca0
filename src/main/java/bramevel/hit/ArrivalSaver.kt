/*
 * Reports an arrival: an AnimalRegistration built from the contact's norvonex id, the client's
 * username and the reporting date runs as a ReportArrivalTask.
 */
package bramevel.hit

import model.ContactInfo
import requests.ReportArrivalTask
import util.DateConverter

suspend fun PortalClient.saveArrival(contact: ContactInfo): Any? {
    val norvonexData = contact.norvonex
    val dateOfArrival = contact.reportingDate

    val arrival = AnimalRegistration(
            toNumericId(norvonexData),
            username,
            DateConverter.toLocalDate(dateOfArrival)
    )
    // The raw task result is returned unchecked, unlike in saveDeath.
    return PortalTasks.run(ReportArrivalTask(session, arrival, null))
}
