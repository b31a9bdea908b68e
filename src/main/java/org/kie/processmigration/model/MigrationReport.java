/*
 * Stored outcome of migrating one process instance within a migration: a success flag, start and
 * end time, and the log lines from the KIE server. A report refers to its migration only through
 * the plain migrationId column. The second constructor builds it from the KIE server's own report.
 */
package org.kie.processmigration.model;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OrderColumn;
import jakarta.persistence.Table;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import org.kie.server.api.model.admin.MigrationReportInstance;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@NoArgsConstructor
@Entity
@Table(name = "migration_reports")
public class MigrationReport extends PanacheEntityBase {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long migrationId;

    private Long processInstanceId;

    private Instant startDate;

    private Instant endDate;

    private Boolean successful;

    /**
     * Log lines keep their original order through log_order, each line may be up to 4000
     * characters, and all of them load eagerly with the report.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "migration_report_logs", joinColumns = @JoinColumn(name = "report_id"))
    @OrderColumn(name = "log_order")
    @Column(name = "log_line", length = 4000)
    private List<String> logs = new ArrayList<>();

    /**
     * Copies the KIE report into this entity. Dates become Instant only when present and stay null
     * otherwise. The log list is copied into a new list, and it stays empty when the report has no
     * logs.
     */
    public MigrationReport(Long migrationId, MigrationReportInstance reportInstance) {
        this.migrationId = migrationId;
        this.processInstanceId = reportInstance.getProcessInstanceId();
        this.successful = reportInstance.isSuccessful();
        if (reportInstance.getStartDate() != null) {
            this.startDate = reportInstance.getStartDate().toInstant();
        }
        if (reportInstance.getEndDate() != null) {
            this.endDate = reportInstance.getEndDate().toInstant();
        }
        if (reportInstance.getLogs() != null) {
            this.logs = new ArrayList<>(reportInstance.getLogs());
        }
    }
}
